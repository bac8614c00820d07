/*
 * Holds one pastor-book category and moves it between Android components as a Parcelable. Its date
 * carries no presence flag: writeToParcel always writes a long, and the Parcel constructor, which
 * CREATOR uses, always reads one.
 */
package ixrirel.dmitriy.biblemission.model.data_object

import android.os.Parcel
import android.os.Parcelable

data class PastorBookCategory(
    val id: String?,
    val title: String?,
    val description: String?,
    val image: String?,
    val date: Long?,
    val sequenceIndex: Int
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. A null date comes back as 0,
     * because the writer stored 0 in its place.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt()
    ) {
    }

    /**
     * Builds an instance with no arguments, using empty strings and a zero date and index.
     */
    constructor():this("","","","",0,0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id).apply {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(image)
            // the reader always expects a long here
            parcel.writeLong(date ?: 0L)
            parcel.writeInt(sequenceIndex)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastorBookCategory> {
        override fun createFromParcel(parcel: Parcel): PastorBookCategory {
            return PastorBookCategory(parcel)
        }

        override fun newArray(size: Int): Array<PastorBookCategory?> {
            return arrayOfNulls(size)
        }
    }
}
