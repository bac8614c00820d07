/*
 * Carries one article's category reference, text sections, media links and extra fields as a
 * Parcelable value that Android components can pass to each other.
 */
package ixrirel.dmitriy.biblemission.model.data_object

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

/**
 * Generated parceling covers only the primary-constructor properties.
 */
@Parcelize
data class LegalIssueArticle(
    val id: String?,
    val sequenceIndex: Int = 1,
    val idCategory: String? = "",
    val title: String? = "",
    val description: String? = "",
    val bibleVerse: String? = "",
    val biblePlace: String? = "",
    val intro: String? = "",
    val text: String? = "",
    val conclusion: String? = "",
    val imageUrl: String? = "",
    val videoUrl: ArrayList<String>? = arrayListOf(),
    val fileUrl: ArrayList<String>? = arrayListOf(),
    val links: ArrayList<String>? = arrayListOf(),
    val dopField: Int? = 0,
    val dopField2: String? = "",
    val dopField3: String? = "",
    val dopField4: ArrayList<String>? = arrayListOf(),
    val date: Long? = 0
): Parcelable {
    /**
     * Sets id to "0"; every other property keeps its default, such as sequenceIndex 1.
     */
    constructor() : this("0")
}
