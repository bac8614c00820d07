/*
 * Describes one linked resource; every property except id has a default value.
 */
package ixrirel.dmitriy.biblemission.model.data_object

data class UrlResource(val id: String?,
                       val title: String? = "",
                       val idCategory: String? = "",
                       val description: String? = "",
                       val link: String = "",
                       val image: String? = "",
                       val videoUrl: ArrayList<String>? = arrayListOf(),
                       val date: Long? = 0,
                       val sequenceIndex: Int = 1,
                       val dopField: String? = "",
                       val dopField2: Int? = 0,
                       val dopField3: ArrayList<String>? = arrayListOf()) {

    /**
     * Gives a parameterless constructor with id "0" and every other property at its default, for
     * example sequenceIndex 1 and empty lists.
     */
    constructor() : this("0")
}
