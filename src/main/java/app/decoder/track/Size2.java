/*
 * Immutable width and height pair with value equality; its toString labels it Size rather than
 * Size2.
 */
package app.decoder.track;

public final class Size2 {
	public final int height;
	public final int width;

	public Size2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Size2)) {
			return false;
		}
		Size2 size = (Size2) obj;
		return this.width == size.width && this.height == size.height;
	}

	@Override
	public int hashCode() {
		// Integer.hashCode returns the value itself, so 1920 by 1080 hashes to 1920*31+1080 =
		// 60600.
		return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
	}

	@Override
	public String toString() {
		return "Size(width=" + this.width + ", height=" + this.height + ')';
	}
}
