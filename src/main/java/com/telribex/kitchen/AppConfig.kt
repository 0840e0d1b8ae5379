package com.telribex.kitchen

class AppConfig {
    companion object{
        /**
         * Upper bound on how many images the app works with at once.
         */
        const val MAX_NUMBER_OF_IMAGE = 10

        /**
         * The kitchen's server; here the stubs/ server on this machine.
         */
        const val BASE_URL = "http://localhost:8765/"
    }
}
