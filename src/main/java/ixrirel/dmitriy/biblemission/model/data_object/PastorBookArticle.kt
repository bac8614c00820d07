/*
 * Carries one article's category id, Bible reference, body sections, media lists, three extra
 * strings and an extra string list, optional date and ordering index, and moves it between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any field that is added, removed or
 * moved must therefore change on both sides together. Each nullable list and the date are preceded
 * by an int flag, so a null is restored as null rather than as an empty value.
 */
package ixrirel.dmitriy.biblemission.model.data_object

import android.os.Parcel
import android.os.Parcelable

data class PastorBookArticle(
    val id: String?,
    val idCategory: String?,
    val title: String?,
    val description: String?,
    val bibleVerse: String?,
    val biblePlace: String?,
    val intro: String?,
    val text: String?,
    val conclusion: String?,
    val imageUrl: String?,
    val videoUrl: ArrayList<String>?,
    val links: ArrayList<String>?,
    val dopField: String?,
    val dopField2: String?,
    val dopField3: String?,
    val dopField4: ArrayList<String>?,
    val date: Long?,
    val sequenceIndex: Int,

)
    : Parcelable {

    /**
     * Builds an instance with no arguments: every string is empty, every list is a new empty list,
     * the date is 0 and sequenceIndex is 1.
     */
    constructor()
            : this("", "", "",
            "", "", "",
            "", "", "",
            "", ArrayList<String>(), ArrayList<String>(),
            "", "", "", ArrayList<String>(), 0, 1
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id).apply {
            parcel.writeString(idCategory)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(bibleVerse)
            parcel.writeString(biblePlace)
            parcel.writeString(intro)
            parcel.writeString(text)
            parcel.writeString(conclusion)
            parcel.writeString(imageUrl)

            // Each list is written as a flag, then its size, then its elements. A null list gives
            // only 0, and [a, b] gives 1, 2, a, b. An empty list gives 1, 0 and is read back as an
            // empty list, not as null.
            if (videoUrl != null) {
                parcel.writeInt(1)
                parcel.writeInt(videoUrl.size)
                videoUrl.forEach { parcel.writeString(it) }
            } else {
                parcel.writeInt(0)
            }
            if (links != null) {
                parcel.writeInt(1)
                parcel.writeInt(links.size)
                links.forEach { parcel.writeString(it) }
            } else {
                parcel.writeInt(0)
            }
            // On both sides these three strings sit between links and dopField4, so reading them
            // at any other point would shift every value after them.
            parcel.writeString(dopField)
            parcel.writeString(dopField2)
            parcel.writeString(dopField3)

            if (dopField4 != null) {
                parcel.writeInt(1)
                parcel.writeInt(dopField4.size)
                dopField4.forEach { parcel.writeString(it) }
            } else {
                parcel.writeInt(0)
            }
            // The date uses the same flag scheme as LegalIssueCategory, and sequenceIndex is
            // always written last.
            if (date != null) {
                parcel.writeInt(1)
                parcel.writeLong(date)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(sequenceIndex)

        }
    }
    companion object CREATOR : Parcelable.Creator<PastorBookArticle> {
        override fun createFromParcel(parcel: Parcel): PastorBookArticle {
            return PastorBookArticle(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The size is read only after a non-zero flag, which matches the writer,
                        // since it writes no size for a null list.
                        val size: Int = parcel.readInt()
                        // The list capacity is preset to size, and the loop adds exactly size
                        // strings in the order they were written. This leaves the parcel
                        // positioned at the links flag.
                        ArrayList<String>(size).apply {
                            for (i in 0 until size) {
                                add(parcel.readString())
                            }
                        }
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // This is the same flag, size and elements read, this time for links.
                        val size: Int = parcel.readInt()
                        ArrayList<String>(size).apply {
                            for (i in 0 until size) {
                                add(parcel.readString())
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // This is the same flag, size and elements read for dopField4, done after
                        // the three plain strings have been read.
                        val size: Int = parcel.readInt()
                        ArrayList<String>(size).apply {
                            for (i in 0 until size) {
                                add(parcel.readString())
                            }
                        }
                    } else {
                        null
                    },

                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<PastorBookArticle?> {
            return arrayOfNulls(size)
        }
    }
}
