/*
 * Resets a ByteBuffer to its start so Glide can read the same data again after an earlier decode
 * attempt. The nested factory casts whatever data it receives to ByteBuffer and wraps it in a
 * rewinder.
 */
package app.data.fetch;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            return new ByteBufferRewinder((ByteBuffer) data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() {
        // Only the position moves back to zero and the limit is left unchanged, so a buffer that
        // has been fully read is offered again from the first byte.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {}
}
