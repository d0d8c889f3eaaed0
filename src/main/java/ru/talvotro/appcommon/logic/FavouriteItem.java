/*
 * Identifies a favourite development or listing by id and ResultType, plus a mutable selected
 * flag, and carries it between Android components as a Parcelable. The Development2, Listing3 and
 * Listing2 constructors copy the source's id and favourite flag. Development2 and Listing3 get a
 * fixed ResultType, while Listing2 supplies its own. Equality and hash code use only id and
 * resultType, so changing the selected flag does not affect set or map lookups.
 */
package ru.talvotro.appcommon.logic;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.cybebex.utilities.EqualsUtil;

import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

public class FavouriteItem  implements Parcelable {

    private int id;
    private boolean selected;
    private ResultType resultType;

    public FavouriteItem(@NonNull Development2 development) {
        this(development.id, ResultType.Development, development.favourite);
    }

    public FavouriteItem(@NonNull Listing3 listing3) {
        this(listing3.id, ResultType.Listing, listing3.favourite);
    }

    public FavouriteItem(@NonNull Listing2 listing) {
        this(listing.id, listing.resultType, listing.favourite);
    }

    /**
     * The Integer id is unboxed into an int, so it must not be null.
     */
    public FavouriteItem(@NonNull Integer id, @NonNull ResultType resultType, boolean selected) {
        this.id = id;
        this.selected = selected;
        this.resultType = resultType;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavouriteItem)) return false;

        FavouriteItem that = (FavouriteItem) o;

        return EqualsUtil.areEqual(this.id, that.id)
                && EqualsUtil.areEqual(this.resultType, that.resultType);
    }

    @Override
    public int hashCode() {
        // The constant 0x1d is XORed in before the enum hash; for example, id 5 becomes 5 ^ 0x1d =
        // 0x18 before the resultType hash is mixed in.
        int result = this.id;
        result ^= 0x1d;
        result ^= resultType.hashCode();

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The boolean is stored as one byte, 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        // The enum is written by name and read back with valueOf, in the same field order as the
        // Parcel constructor, so both sides must keep that order.
        dest.writeString(this.resultType.toString());
    }

    private FavouriteItem(Parcel in) {
        this.id = in.readInt();
        this.selected = in.readByte() != 0;
        this.resultType = ResultType.valueOf(in.readString());
    }

    public static final Parcelable.Creator<FavouriteItem> CREATOR = new Creator<FavouriteItem>() {
        @Override
        public FavouriteItem createFromParcel(Parcel source) {
            return new FavouriteItem(source);
        }

        @Override
        public FavouriteItem[] newArray(int size) {
            return new FavouriteItem[size];
        }
    };
}
