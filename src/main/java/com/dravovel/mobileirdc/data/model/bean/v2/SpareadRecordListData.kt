/*
 * Holds one page of records mapped by Gson from JSON: a total count plus a list of SpareadRecord
 * entries, each carrying a nested SpareadGame, Sparead and SpareadModule. The nested classes
 * implement Parcelable by hand. Each writeToParcel writes the fields in constructor order, and the
 * matching Creator reads them back in that same order. Nested objects are written and read inline
 * through their own writeToParcel and CREATOR. A Parcel stores no field names, so the write and
 * read sequences are one shared layout: adding, removing or reordering a property means changing
 * both sides together.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.ParcelableModel

/**
 * count is taken from the JSON "Count" key and is not computed from spareadRecords.size, so the
 * two values can differ.
 */
data class SpareadRecordListData(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("SpareadRecords")
    val spareadRecords: List<SpareadRecord>
) {
    @Keep
    @ParcelableModel
    open class SpareadRecord(
        @SerializedName("CreatedAt") open val createdAt: String,
        @SerializedName("DeletedAt") open val deletedAt: String?,
        @SerializedName("Game") open val game: SpareadGame,
        @SerializedName("game_id") open val gameId: Int,
        @SerializedName("game_info") open val gameInfo: String,
        @SerializedName("game_pic") open val gamePic: String,
        @SerializedName("show_h5_url") open val showH5Url: String,
        @SerializedName("show_kind") open val showKind: Int,
        @SerializedName("ID") open val id: Int,
        open val index: Int,
        @SerializedName("Sparead") open val sparead: Sparead,
        @SerializedName("sparead_id") open var spareadId: Int,
        @SerializedName("sparead_model_id") open val spareadModelId: Int,
        @SerializedName("SpareadModule") open val spareadModule: SpareadModule,
        open val status: Int,
        open val tag: String,
        @SerializedName("UpdatedAt") open val updatedAt: String,
        @SerializedName("compilation_id") open val compilationId: Int
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SpareadRecord> = SpareadRecordCreator()
        }

        /**
         * Only game and gameId are printed; the game part comes from SpareadGame's own toString.
         */
        override fun toString(): String {
            return "SpareadRecord(game=$game, gameId=$gameId)"
        }

        /**
         * Returning 0 declares that the flattened content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order is the wire layout. game, sparead and spareadModule are written inline at
         * their constructor positions rather than through writeParcelable, so no class name or
         * null marker precedes their data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(createdAt)
            dest.writeString(deletedAt)
            game.writeToParcel(dest, flags)
            dest.writeInt(gameId)
            dest.writeString(gameInfo)
            dest.writeString(gamePic)
            dest.writeString(showH5Url)
            dest.writeInt(showKind)
            dest.writeInt(id)
            dest.writeInt(index)
            sparead.writeToParcel(dest, flags)
            dest.writeInt(spareadId)
            dest.writeInt(spareadModelId)
            spareadModule.writeToParcel(dest, flags)
            dest.writeInt(status)
            dest.writeString(tag)
            dest.writeString(updatedAt)
            dest.writeInt(compilationId)
        }

        class SpareadRecordCreator : Parcelable.Creator<SpareadRecord> {
            /**
             * Reads each slot in exactly the order writeToParcel wrote it. Each readString()!!
             * throws NullPointerException if a null was written there, and only deletedAt is read
             * as nullable. The nested objects are consumed through their CREATORs at the same
             * positions.
             */
            override fun createFromParcel(parcel: Parcel) = SpareadRecord(
                parcel.readString()!!,
                parcel.readString(),
                SpareadGame.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                Sparead.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                SpareadModule.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            /**
             * The framework fills this null-initialised array with instances it creates.
             */
            override fun newArray(size: Int): Array<SpareadRecord?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A data class whose equals and hashCode are overridden by hand, covering all seven
         * properties just as the generated versions would.
         */
        @Keep
        @ParcelableModel
        data class Sparead(
            @SerializedName("CreatedAt") val createdAt: String,
            @SerializedName("DeletedAt") val deletedAt: String?,
            @SerializedName("ID") val id: Int,
            val index: Int,
            val name: String,
            val status: Int,
            @SerializedName("UpdatedAt") val updatedAt: String
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Sparead> = SpareadCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes seven values in constructor order. A null deletedAt is written as a null
             * string, and SpareadCreator reads it back as null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(createdAt)
                dest.writeString(deletedAt)
                dest.writeInt(id)
                dest.writeInt(index)
                dest.writeString(name)
                dest.writeInt(status)
                dest.writeString(updatedAt)
            }


            /**
             * Two instances are equal only when every one of the seven properties matches; an
             * instance of any other type is never equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Sparead) return false

                if (createdAt != other.createdAt) return false
                if (deletedAt != other.deletedAt) return false
                if (id != other.id) return false
                if (index != other.index) return false
                if (name != other.name) return false
                if (status != other.status) return false
                if (updatedAt != other.updatedAt) return false

                return true
            }

            /**
             * Folds each property in with a multiplier of 31, and a null deletedAt contributes 0.
             * For example, if createdAt hashes to 5, deletedAt is null and id is 2, then result is
             * 5, then 31*5+0=155, then 31*155+2=4807 before index is folded in.
             */
            override fun hashCode(): Int {
                var result = createdAt.hashCode()
                result = 31 * result + (deletedAt?.hashCode() ?: 0)
                result = 31 * result + id
                result = 31 * result + index
                result = 31 * result + name.hashCode()
                result = 31 * result + status
                result = 31 * result + updatedAt.hashCode()
                return result
            }

            class SpareadCreator : Parcelable.Creator<Sparead> {
                /**
                 * Mirrors the write order, so deletedAt is the second value read and the only one
                 * allowed to be null.
                 */
                override fun createFromParcel(parcel: Parcel) = Sparead(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Sparead?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Keep
        @ParcelableModel
        data class SpareadModule(
            @SerializedName("ID") val id: Int,
            @SerializedName("CreatedAt") val createdAt: String,
            @SerializedName("UpdatedAt") val updatedAt: String?,
            @SerializedName("DeletedAt") val deletedAt: String?,
            @SerializedName("module_type") val moduleType: Int,
            val name: String,
            val mark_url: String,
            val channel: String,
            val status: Int,
            val index: Int,
            @SerializedName("is_top")
            val isTop: Int,  // 是否置顶
            @SerializedName("name_switch")
            val nameSwitch: Int,
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<SpareadModule> = SpareadModuleCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the twelve properties in constructor order; SpareadModuleCreator must read
             * them back in that order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(createdAt)
                dest.writeString(updatedAt)
                dest.writeString(deletedAt)
                dest.writeInt(moduleType)

                dest.writeString(name)
                dest.writeString(mark_url)
                dest.writeString(channel)
                dest.writeInt(status)
                dest.writeInt(index)
                dest.writeInt(isTop)
                dest.writeInt(nameSwitch)
            }

            /**
             * Equality needs an exact class match and then looks only at id, moduleType and name.
             * Two modules that differ only in timestamps, channel, status, index, isTop or
             * nameSwitch therefore compare equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as SpareadModule

                if (id != other.id) return false
                if (moduleType != other.moduleType) return false
                if (name != other.name) return false

                return true
            }

            /**
             * Adds up the same three fields that equals checks, with no multiplier, which keeps it
             * consistent with equals. For example, id=1 with moduleType=2 and id=2 with
             * moduleType=1 under the same name both give 3 + name.hashCode(). equals still tells
             * them apart. Int overflow simply wraps.
             */
            override fun hashCode(): Int {
                var result = id
                result += name.hashCode()
                result += moduleType
                return result
            }

            /**
             * Prints all twelve properties, unlike SpareadRecord's shorter toString.
             */
            override fun toString(): String {
                return "SpareadModule(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, deletedAt=$deletedAt, moduleType=$moduleType, name=$name, mark_url=$mark_url, channel=$channel, status=$status, index=$index, isTop=$isTop, nameSwitch=$nameSwitch)"
            }

            class SpareadModuleCreator : Parcelable.Creator<SpareadModule> {
                /**
                 * updatedAt and deletedAt are read without !!, matching their nullable types. The
                 * other strings use !! and throw if the parcel holds null in their slot.
                 */
                override fun createFromParcel(parcel: Parcel) = SpareadModule(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<SpareadModule?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * List equality compares elements pairwise in order using each element's equals. SpareadRecord
     * as declared here has no equals override, so the elements fall back to reference identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpareadRecordListData) return false

        if (count != other.count) return false
        if (spareadRecords != other.spareadRecords) return false

        return true
    }

    /**
     * The result is 31*count plus the list's hash, which combines element hashes in order. For
     * example, count=2 with an empty list gives 31*2+1=63, since an empty List hashes to 1.
     */
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + spareadRecords.hashCode()
        return result
    }
}
