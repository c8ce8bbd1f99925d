/*
 * Lets callers ask for a set of permissions tagged with a request code.
 */
package app.util

interface PermissionRequester {

    fun requestPermissions(permissions: Array<String>, requestCode: Int)
}
