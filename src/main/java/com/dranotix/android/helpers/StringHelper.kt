/*
 * Prints a marker line and then whether the given url is null or empty; create returns a new
 * instance each time.
 */
package com.dranotix.android.helpers

class StringHelper {
    companion object {
        fun create(): StringHelper {
            return StringHelper()
        }
    }

    fun logNullState (url: String?) {

        val path = ""

        val pathParts = path.split("://")

        val lastPathPart = pathParts.lastOrNull()

        println("--------------------------> $lastPathPart")



        // isNullOrEmpty treats null and "" alike, so both print "a null".
        if (url.isNullOrEmpty().not()) {
            println("not null")
        } else {
            println("a null")
        }
    }
}
