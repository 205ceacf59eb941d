/*
 * Runnable that performs one HTTPS POST with the settings stored on its JsonPoster owner and
 * reports the outcome through the owner's callbacks. run opens the connection, copies the headers
 * and timeout, then writes either the payload bytes (JOSE format) or the body text. On status 200
 * it reads the response lines and passes them to onResponse; any other status goes to onStatus.
 * Checked IO failures are mapped to an ErrorKind and passed to onError. Afterwards a branch chosen
 * by that kind disconnects and closes the reader, writer and output stream. Because the connection
 * and streams live on the owner, two tasks running on one owner would overwrite each other's
 * objects.
 */
package net.evroza;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import util.ArgumentChecker;

public final class PostTask implements Runnable {
    public static int slot = 1;

    public static int offset = 0;
    /**
     * Supplies the URL, headers, timeout, format and body, and receives the connection and streams
     * that run opens and later closes.
     */
    public JsonPoster owner;
    
    public PostTask(JsonPoster owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // Stays null while the request succeeds; otherwise the kind of the reported failure.
        ErrorKind kind = null;
        // Declared outside the try so the cleanup code can close it; it stays null unless the
        // status was 200.
        BufferedReader in = null;

        // The outer try catches anything unchecked from the inner block, including exceptions
        // thrown by the callbacks, closes what it can and rethrows.
        try {
            try {
                // A malformed string raises MalformedURLException here. An http URL yields a
                // connection that is not HttpsURLConnection, so the cast throws
                // ClassCastException, which only the outer catch sees.
                URL url = new URL(owner.url);
                owner.connection = (HttpsURLConnection) url.openConnection();

                owner.connection.setRequestMethod("POST");
                owner.connection.setRequestProperty("Content-Type", owner.headers.get("Content-Type"));
                owner.connection.setRequestProperty("Accept", owner.headers.get("Accept"));
                // Both timeouts are in milliseconds. Zero means wait without limit, and a negative
                // value makes URLConnection throw IllegalArgumentException.
                owner.connection.setReadTimeout(owner.timeout);
                owner.connection.setConnectTimeout(owner.timeout);

                // A charset is sent only when a "charset" key was put into headers; configure does
                // not add one.
                if (owner.headers.containsKey("charset")) {
                    int n = PostTask.offset;
                    int n1 = (n & 79);
                    // n2 is n | 79 and n3 is (n & 79) + (n | 79), which equals n + 79, so slot
                    // becomes (offset + 79) % 128.
                    int n2 = -(-((n ^ 79) | n1));
                    int n3 = (n1 & n2) + (n2 | n1);
                    PostTask.slot = (n3 % 128);
                    owner.connection.setRequestProperty("charset", owner.headers.get("charset"));
                    int n4 = PostTask.offset;
                    int n5 = (n4 ^ 75) + ((n4 & 75) << 1);
                    PostTask.slot = (n5 % 128);
                }

                if (owner.format == PayloadFormat.JOSE) {
                    // getOutputStream starts the request; the bytes come from buildPayload.
                    owner.outputStream = new DataOutputStream(owner.connection.getOutputStream());
                    owner.outputStream.write(JsonPoster.buildPayload(owner));
                    owner.outputStream.flush();
                }
                else {
                    // Encodes body with the charset header when one is configured, otherwise with
                    // the platform default charset.
                    owner.writer = owner.headers.containsKey("charset")
                            ? new OutputStreamWriter(owner.connection.getOutputStream(), owner.headers.get("charset"))
                            : new OutputStreamWriter(owner.connection.getOutputStream());
                    owner.writer.write(owner.body);
                    owner.writer.flush();
                    int n = PostTask.offset;
                    // n1 is n + 46 and adding (n1 | -1), which is -1, gives n2 = n + 45.
                    int n1 = ((n | 46) << 1) - (n ^ 46);
                    int n2 = (n1 & ~0) + (n1 | 0xffffffff);
                    PostTask.slot = (n2 % 128);
                }

                // Only exactly 200 counts as success, so 201 or 204 are passed to onStatus.
                // getResponseCode can itself throw IOException, which lands in the catches below.
                if (owner.connection.getResponseCode() == 200) {
                    in = new BufferedReader(new InputStreamReader(owner.connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    int n = PostTask.offset;
                    int n1 = (n & 85) + (n | 85);
                    PostTask.slot = (n1 % 128);
                    String inputLine;

                    // readLine strips line terminators, and each line gets "\n" appended. For
                    // example, "a\r\nb" becomes "a\nb\n", and an empty response becomes "".
                    while ((inputLine = in.readLine()) != null) {
                        int n2 = PostTask.slot;
                        int n3 = (n2 & 51);
                        // n4 simplifies to n2 + 51, so offset becomes (slot + 51) % 128. The next
                        // update overwrites it with (slot + 35) % 128.
                        int n4 = (((n2 ^ 51) | n3) << 1) - ~-(~n3 & (n2 | 51)) - 1;
                        PostTask.offset = (n4 % 128);
                        sb.append(inputLine).append("\n");
                        int n5 = PostTask.slot;
                        int n6 = (n5 & 35);
                        int n7 = (n5 | 35);
                        int n8 = (n6 & n7) + (n7 | n6);
                        PostTask.offset = (n8 % 128);
                    }

                    owner.onResponse(sb.toString());
                    int n9 = PostTask.offset;
                    int n10 = (n9 & 5);
                    // ((n9 | 5) & ~n10) is n9 ^ 5, so n11 is n9 + 5.
                    int n11 = ((n9 | 5) & ~n10) + (n10 << 1);
                    PostTask.slot = (n11 % 128);
                }
                else {
                    // The response code is cached after the first call, so this second call
                    // returns the same status.
                    owner.onStatus(owner.connection.getResponseCode());
                }
            } catch (MalformedURLException mue) {
                // kind is set before calling onError, so even if onError returns normally the
                // cleanup branch below still knows which failure occurred.
                kind = ErrorKind.MALFORMED_URL_EXCEPTION;
                owner.onError(mue, kind);
            } catch (ProtocolException pe) {
                kind = ErrorKind.PROTOCOL_EXCEPTION;
                owner.onError(pe, kind);
            } catch (SocketTimeoutException stoe) {
                kind = ErrorKind.SOCKET_TIMEOUT_EXCEPTION;
                owner.onError(stoe, kind);
            } catch (IOException ioe) {
                kind = ErrorKind.IO_EXCEPTION;
                owner.onError(ioe, kind);
            }
        } catch (Throwable t) {
            if (owner.connection != null) {
                owner.connection.disconnect();
                // ((n | 111) << 1) - (n ^ 111) equals n + 111.
                int n = PostTask.offset;
                int n1 = ((n | 111) << 1) - (n ^ 111);
                PostTask.slot = (n1 % 128);
            }

            if (in != null) {
                int n = (PostTask.offset + 38);
                int n1 = (n & ~0) + (n | 0xffffffff);
                PostTask.slot = (n1 % 128);
                try {
                    in.close();
                    if (n1 % 2 == 0) {
                        int n2 = 57 / 0;
                    }
                } catch (IOException ioe) {
                    // A failed close is reported as IO_EXCEPTION, but the remaining resources are
                    // still closed.
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                int n = PostTask.offset;
                int n1 = (n ^ 4) + ((n & 4) << 1) + 0 - 1;
                PostTask.slot = (n1 % 128);
                try {
                    owner.writer.close();
                    if (n1 % 2 == 0) {
                        int n2 = 40 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                int n = PostTask.offset;
                // The expression reduces to (n ^ 43) + 2(n & 43), that is n + 43.
                int n1 = ((n & ~43) | (~n & 43)) - ~-(-((n & 43) << 1)) - 1;
                PostTask.slot = (n1 % 128);
                try {
                    owner.outputStream.close();
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }
            // Rethrowing a Throwable compiles in run because every checked exception the try can
            // raise is already caught, so t can only be unchecked.
            throw t;
        }

        // Each branch runs the same sequence: disconnect, then close the reader, writer and output
        // stream, reporting close failures to onError. A branch returns early only when
        // outputStream is non-null; otherwise control falls through to the counter update at the
        // end.
        if (kind == null) {
            if (owner.connection != null) {
                int n = ArgumentChecker.combine(PostTask.offset, 19, 1, 1);
                PostTask.slot = (n % 128);
                if (n % 2 == 0) {
                    owner.connection.disconnect();
                    throw null;
                }
                // Disconnecting before closing the streams releases the underlying socket.
                owner.connection.disconnect();
            }

            if (in != null) {
                // offset becomes (slot + 43) % 128.
                int n = (PostTask.slot + 44 - 1);
                PostTask.offset = (n % 128);
                try {
                    in.close();
                    if (n % 2 != 0) {
                        int n1 = 77 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            // writer stays set on the owner across runs, so a writer from an earlier run may be
            // closed again here; closing an already closed stream has no effect.
            if (owner.writer != null) {
                int n = PostTask.offset;
                int n1 = ((n | 91) << 1) - (n ^ 91);
                PostTask.slot = (n1 % 128);
                try {
                    owner.writer.close();
                    int n2 = PostTask.offset;
                    // n3 is n2 + 103.
                    int n3 = (n2 ^ 104) + ((n2 & 104) << 1) - 1;
                    PostTask.slot = (n3 % 128);
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                // offset becomes (slot + 81) % 128.
                int n = (PostTask.slot + 81);
                PostTask.offset = (n % 128);
                try {
                    owner.outputStream.close();
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
                // Returning here skips the final counter update. This only happens when
                // outputStream is set, either by this run's JOSE write or by an earlier run on the
                // same owner.
                return;
            }
        }
        else if (kind == ErrorKind.IO_EXCEPTION) {
            if (owner.connection != null) {
                owner.connection.disconnect();
                int n = PostTask.slot;
                int n1 = (n ^ 101);
                int n2 = ((n & 101) << 1);
                // n1 + n2 is (n ^ 101) + 2(n & 101), so offset becomes (slot + 101) % 128.
                int n3 = (n1 & n2) + (n2 | n1);
                PostTask.offset = (n3 % 128);
            }

            if (in != null) {
                int n = PostTask.offset;
                int n1 = (n ^ 3) + ((n & 3) << 1);
                PostTask.slot = (n1 % 128);
                try {
                    in.close();
                    int n2 = PostTask.offset;
                    int n3 = (n2 & 111);
                    int n4 = ((n2 ^ 111) | n3);
                    // n4 is n2 | 111, so n5 is n2 + 111.
                    int n5 = (n3 & n4) + (n4 | n3);
                    PostTask.slot = (n5 % 128);
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                int n = PostTask.offset;
                int n1 = (n & 37);
                int n2 = ((n | 37) & ~n1);
                int n3 = (n1 << 1);
                // n2 | n3 and n2 ^ n3 combine to n2 + n3, which equals n + 37.
                int n4 = ((n2 | n3) << 1) - (n2 ^ n3);
                PostTask.slot = (n4 % 128);
                try {
                    owner.writer.close();
                    if (n4 % 2 == 0) {
                        throw null;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                int n = PostTask.offset;
                int n1 = (n & 27) + (n | 27);
                PostTask.slot = (n1 % 128);
                try {
                    owner.outputStream.close();
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                    // A failed close of the output stream ends run here, after reporting it.
                    return;
                }
                int n2 = (PostTask.offset + 38);
                // n3 is n2 - 1, so slot becomes (offset + 37) % 128.
                int n3 = ((n2 | 0xffffffff) << 1) - ~n2;
                PostTask.slot = (n3 % 128);
                return;
            }
        }
        else if (kind == ErrorKind.SOCKET_TIMEOUT_EXCEPTION) {
            if (owner.connection != null) {
                owner.connection.disconnect();
            }

            if (in != null) {
                int n = PostTask.slot;
                int n1 = ((n | 33) << 1) - (n ^ 33);
                PostTask.offset = (n1 % 128);
                try {
                    in.close();
                    int n2 = PostTask.offset;
                    int n3 = (n2 ^ 49);
                    int n4 = (((n2 & 49) | n3) << 1);
                    int n5 = -n3;
                    // n4 is 2(n2 | 49) and n5 is -(n2 ^ 49); their sum is n2 + 49.
                    int n6 = ((n4 | n5) << 1) - (n4 ^ n5);
                    PostTask.slot = (n6 % 128);
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                int n = PostTask.offset;
                int n1 = (n & 29);
                // n1 + (n | 29) equals n + 29.
                int n2 = n1 + ((n ^ 29) | n1);
                PostTask.slot = (n2 % 128);
                try {
                    owner.writer.close();
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                int n = PostTask.slot;
                int n1 = ((n | 80) << 1) - (n ^ 80);
                // n1 is n + 80, and ~n1 + 2·n1 is n1 - 1, so offset becomes (slot + 79) % 128.
                int n2 = ~n1 + ((n1 & ~0) << 1);
                PostTask.offset = (n2 % 128);
                try {
                    owner.outputStream.close();
                    if (n2 % 2 != 0) {
                        int n3 = 12 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        else if (kind == ErrorKind.MALFORMED_URL_EXCEPTION) {
            // Even though new URL failed before a connection was opened, the field may still hold
            // one from an earlier run.
            if (owner.connection != null) {
                owner.connection.disconnect();
                int n = PostTask.offset;
                int n1 = (n | 121);
                // 2(n | 121) - (n ^ 121) equals n + 121.
                int n2 = (n1 << 1) - (~(n & 121) & n1);
                PostTask.slot = (n2 % 128);
            }

            if (in != null) {
                // slot becomes (offset + 29) % 128.
                int n = (PostTask.offset + 30 - 1);
                PostTask.slot = (n % 128);
                try {
                    in.close();
                    if (n % 2 == 0) {
                        int n1 = 82 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                // slot becomes (offset + 63) % 128.
                int n = (PostTask.offset + 64 - 1);
                PostTask.slot = (n % 128);
                try {
                    owner.writer.close();
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                int n = PostTask.offset;
                // The expression reduces to 2(n | 67) - (n ^ 67), that is n + 67.
                int n1 = ((n | 67) << 1) - ~-(n ^ 67) - 1;
                PostTask.slot = (n1 % 128);
                try {
                    owner.outputStream.close();
                    if (n1 % 2 == 0) {
                        int n2 = 79 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        else {
            // The only kind left after the earlier checks is PROTOCOL_EXCEPTION.
            if (owner.connection != null) {
                owner.connection.disconnect();
                int n = PostTask.slot;
                // The expression reduces to n + 111, so offset becomes (slot + 111) % 128.
                int n1 = ((((n ^ 111) | (n & 111)) << 1) - ~-((~n & 111) | (n & ~111)) - 1);
                PostTask.offset = (n1 % 128);
            }

            if (in != null) {
                int n = PostTask.slot;
                // offset becomes (slot + 37) % 128.
                int n1 = (n & 37) + (n | 37);
                PostTask.offset = (n1 % 128);
                try {
                    in.close();
                    if (n1 % 2 != 0) {
                        int n2 = 98 / 0;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                int n = PostTask.slot;
                int n1 = ((n | 17) << 1);
                int n2 = -((~n & 17) | (n & ~17));
                // n1 + n2 is 2(n | 17) - (n ^ 17), which equals n + 17.
                int n3 = ((n1 | n2) << 1) - (n2 ^ n1);
                PostTask.offset = (n3 % 128);
                try {
                    owner.writer.close();
                    if (n3 % 2 != 0) {
                        throw null;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                int n = PostTask.offset;
                // slot becomes (offset + 53) % 128.
                int n1 = (n ^ 53) + ((n & 53) << 1);
                PostTask.slot = (n1 % 128);
                try {
                    owner.outputStream.close();
                    if (n1 % 2 == 0) {
                        throw null;
                    }
                } catch (IOException ioe) {
                    owner.onError(ioe, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }

        // Reached when no output stream was set, for example after a successful text-body POST. n4
        // is 2(n | 33) - (n ^ 33), so offset becomes (slot + 33) % 128.
        int n = PostTask.slot;
        int n1 = (n & 33);
        int n2 = (((n ^ 33) | n1) << 1);
        int n3 = -((n | 33) & ~n1);
        int n4 = ((n2 | n3) << 1) - (n3 ^ n2);
        PostTask.offset = (n4 % 128);
    }
    
}
