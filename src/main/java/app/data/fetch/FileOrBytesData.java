package app.data.fetch;

import b3.u_2;

import java.io.File;

import mc.b0;

/**
 * Holds either a byte array (type 0) or a File (type 1). The type decides how each method treats
 * data.
 */
public final class FileOrBytesData implements u_2 {

    public final Object data;
    public final int type;

    public FileOrBytesData(byte[] data) {
        type = 0;
        b0.k(data);
        this.data = data;
    }

    public FileOrBytesData(File data) {
        type = 1;
        b0.k(data);
        this.data = data;
    }

    @Override
    public int a() {
        switch (type) {
            case 0:
                return ((byte[]) data).length;
            default:
                return 1;
        }
    }

    @Override
    public Class d() {
        switch (type) {
            case 0:
                return byte[].class;
            default:
                // For a File this is the runtime class, which may be a subclass of File.
                return data.getClass();
        }
    }

    @Override
    public void c() {}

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
