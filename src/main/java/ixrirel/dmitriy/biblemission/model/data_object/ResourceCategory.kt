/*
 * Holds a resource category that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so any change to one must be mirrored in the other.
 */
package ixrirel.dmitriy.biblemission.model.data_object

import android.os.Parcel
import android.os.Parcelable

data class ResourceCategory(val id: String?,
                            val title: String?,
                            val description: String?,
                            val image: String?,
                            val date: Long?,
                            val sequenceIndex: Int
): Parcelable {


    constructor() : this("", "", "", "", 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        // The nullable date is written as a presence flag: 1 followed by the long, or just 0. A
        // null date therefore reads back as null rather than as 0.
        date?.let{ long ->
            parcel.writeInt(1)
            parcel.writeLong(long)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(sequenceIndex)
    }
    companion object CREATOR : Parcelable.Creator<ResourceCategory> {
        override fun createFromParcel(parcel: Parcel): ResourceCategory {
            return ResourceCategory(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readLong() else null,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResourceCategory?> {
            return arrayOfNulls(size)
        }
    }

}
