/*
 * Every property has a default, so Entry() builds; only text stays mutable.
 */
package ixrirel.dmitriy.biblemission.model.data_object

data class Entry(val id: String = "",
                 val titleArticle: String = "",
                 var text: String = "",
                 val isArticle: Boolean = true,
                 val date: Long = 0
)
