/*
 * Holds one legal-issue category's id, texts, image, optional date and ordering index, and moves
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * agree field for field: four strings, an int flag with the date behind it, then the index, so any
 * change to one side must be made on the other.
 */
package ixrirel.dmitriy.biblemission.model.data_object

import android.os.Parcel
import android.os.Parcelable

data class LegalIssueCategory(
        val id: String?,
        val title: String?,
        val description: String?,
        val image: String?,
        val date: Long?,
        val sequenceIndex: Int,

)
    :Parcelable
{
    // Builds an instance with no arguments, using empty strings and a zero date and index.
    constructor(): this("","","","",0,0)
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id).apply {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(image)
            // A null date is written as the flag 0 with no long after it, and a set date as the
            // flag 1 followed by its value, so a date of 5 is written as 1, 5.
            if(date!=null){
                parcel.writeInt(1)
                parcel.writeLong(date)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(sequenceIndex)
        }
    }
    companion object CREATOR : Parcelable.Creator<LegalIssueCategory> {
        override fun createFromParcel(parcel: Parcel): LegalIssueCategory {
            return LegalIssueCategory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LegalIssueCategory?> {
            return arrayOfNulls(size)
        }
    }
}
