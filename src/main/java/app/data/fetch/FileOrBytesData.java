/*
 * Wraps either a byte array or a File as a Glide Resource. The int type records which constructor
 * built it, 0 for bytes and 1 for a file, and every accessor switches on that tag.
 */
package app.data.fetch;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

public final class FileOrBytesData implements Resource {

    public final Object data;
    public final int type;

    public FileOrBytesData(byte[] data) {
        // The tag is set before the null check, but a null argument is rejected before the object
        // can be used.
        type = 0;
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    public FileOrBytesData(File data) {
        type = 1;
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public int getSize() {
        switch (type) {
            case 0:
                return ((byte[]) data).length;
            default:
                // A file reports size 1 whatever its length on disk, while a byte array reports
                // its length, so a 10-byte array reports 10.
                return 1;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (type) {
            case 0:
                return byte[].class;
            default:
                // For a file the runtime class of the stored object is returned, not a fixed
                // File.class.
                return data.getClass();
        }
    }

    @Override
    public void recycle() {}

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return (byte[]) data;
            default:
                return data;
        }
    }
}
