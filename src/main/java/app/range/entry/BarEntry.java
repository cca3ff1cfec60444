/*
 * Immutable pair of float coordinates with value-based equality, hashing and a readable string
 * form.
 */
package app.range.entry;

public final class BarEntry {
    public final float x;
    public final float y;

    @Override
    public String toString() {
        return "BarEntry(x=" + this.x + ", y=" + this.y + ")";
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.x);
        // For x = 0.0F, Float.hashCode gives 0, so the result is just Float.hashCode(y).
        return hash * 31 + Float.hashCode(this.y);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BarEntry) {
                BarEntry entry = (BarEntry)other;
                // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F. This
                // matches Float.hashCode, so equal entries share a hash.
                if (Float.compare(this.x, entry.x) == 0 && Float.compare(this.y, entry.y) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
