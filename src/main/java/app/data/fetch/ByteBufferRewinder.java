package app.data.fetch;

import java.nio.ByteBuffer;

import z2.e;

/**
 * Returns the same buffer object on every call, rewound so reading starts at byte 0.
 */
public final class ByteBufferRewinder implements e {
    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements e.a_2 {

        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public e b(Object data) {
            return new ByteBufferRewinder((ByteBuffer) data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object a() {
        // Only the position is reset. Limit and contents stay as they are, and every caller shares
        // this one buffer.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void b() {}
}
