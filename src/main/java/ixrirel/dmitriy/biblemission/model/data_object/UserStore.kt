/*
 * Holds a user's profile fields; the no-argument constructor sets every string to empty and status
 * to 0.
 */
package ixrirel.dmitriy.biblemission.model.data_object

data class UserStore(val uid: String,
                     val city: String,
                     val email: String,
                     val name: String,
                     val photoUrl: String,
                     val status: Int = 0)
{
    constructor() : this("", "", "","","", 0)
}
