package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Random;

/**
 * One item of the list: its title, its asset image, and three values and a percent drawn once when
 * the item is made, so that they travel with it through the stored JSON and the parcel.
 */
public class DropItem implements Parcelable {
    public static final Parcelable.Creator<DropItem> CREATOR = new ItemCreator();
    private static final Random RANDOM = new Random();

    public String title;
    public String image;
    public int p1;
    public int p2;
    public int p3;
    public int percent;

    public DropItem(String title, String image) {
        this.title = title;
        this.image = image;
        // Each of p1, p2 and p3 lies in 0..99, because the bound given to nextInt is exclusive.
        this.p1 = RANDOM.nextInt(100);
        this.p2 = RANDOM.nextInt(100);
        this.p3 = RANDOM.nextInt(100);
        // The bound 101 lets percent reach 100, so it spans 0..100.
        this.percent = RANDOM.nextInt(101);
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, image, p1, p2, p3, percent. Both
     * methods must change together.
     */
    public DropItem(Parcel parcel) {
        title = parcel.readString();
        image = parcel.readString();
        p1 = parcel.readInt();
        p2 = parcel.readInt();
        p3 = parcel.readInt();
        percent = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
        dest.writeInt(p1);
        dest.writeInt(p2);
        dest.writeInt(p3);
        dest.writeInt(percent);
    }
}
