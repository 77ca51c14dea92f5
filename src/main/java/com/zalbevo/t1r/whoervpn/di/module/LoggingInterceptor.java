/*
 * OkHttp interceptor that writes each call to a Logger. Before the request goes out, it logs the
 * method, URL, headers and length, plus the body text at Level.BODY. After the response, it logs
 * the status, URL, length and time taken in the chosen units. At Level.BODY it also logs the
 * message and body text. Bodies are read from copies or clones, so the request is still sent and
 * the caller still reads the full response. Bodies whose first bytes look binary are summarised by
 * size only.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class LoggingInterceptor implements Interceptor {

    /**
     * Destination of every log line; by default Log.d under the tag RetrofitInterceptor.
     */
    private Logger logger;

    /**
     * BASIC logs lines and sizes only; BODY adds request and response body text and the response
     * message.
     */
    private Level level = Level.BASIC;

    private static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Each unit in this array adds one response-time line, in array order.
     */
    private TimeUnits[] responseTimeUnits = {TimeUnits.MILLISECONDS};

    /**
     * Default settings
     */
    public LoggingInterceptor() {
        this(Logger.DEFAULT_LOGGER);
    }

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public LoggingInterceptor setLogLevel(Level level) {
        this.level = level;
        return this;
    }

    /**
     * Replaces the list rather than adding to it; a call with no units logs no timing, and a unit
     * given twice is logged twice.
     */
    public void setTimeUnits(TimeUnits... responseTimeUnits) {
        this.responseTimeUnits = responseTimeUnits;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        logger.log("********** (Start request) **********");
        logger.log("[Request: " + request.method() + "] --> URL: " + request.url());
        logger.log("[Headers] " + request.headers().toMultimap().toString());

        if (hasRequestBody) {
            // contentLength is -1 when the body does not know its size.
            logger.log("[Content-length] --> " + requestBody.contentLength() + " bytes");
            Buffer buffer = new Buffer();
            // Writes the body into a local buffer, so reading it for the log does not consume what
            // is sent.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) returns UTF-8 when the Content-Type has no charset parameter, as
                // with plain application/json.
                charset = contentType.charset(UTF8);
            }

            if (isPlaintext(buffer)) {
                if (level == Level.BODY) {
                    logger.log(buffer.readString(charset));
                }
                logger.log("********** (End request) **********");
                logger.log(" ");
            } else {
                logger.log("********** (End request) **********");
                logger.log(" ");
            }
        } else if (!hasRequestBody) {
            logger.log("********** (End request) **********");
            logger.log(" ");
        } else if (bodyHasUnknownEncoding(request.headers())) {
            logger.log("********** (End request) **********");
            logger.log(" ");
        }

        // Timing covers only the rest of the chain, not the request logging above.
        long startTime = System.nanoTime();
        Response response;
        try {
            // Failures are logged and rethrown unchanged, so the caller sees the same exception it
            // would without this interceptor.
            response = chain.proceed(request);
        } catch (Exception e) {
            logger.log("[Response] --> HTTP FAILED: " + e);
            throw e;
        }
        long difference = System.nanoTime() - startTime;
        // Truncates toward zero: 1_999_999 ns becomes 1 ms.
        long timeMs = TimeUnit.NANOSECONDS.toMillis(difference);

        ResponseBody responseBody = response.body();
        String responseInfo = "[Repsonse: " + response.code() + "] <-- URL: " + response.request().url();
        Long bodyByteCount = null;

        String bodyInfo = "";
        if (responseBody != null) {
            bodyByteCount = responseBody.contentLength();
            // For -1, an unknown length, bodyInfo stays empty and an empty line is logged in its
            // place.
            if (bodyByteCount != -1) {
                bodyInfo = "[Content-Length] <-- " + bodyByteCount + " bytes";
            }
        }
        logger.log("********** (Start response) **********");

        logger.log(responseInfo);
        logger.log(bodyInfo);

        for (TimeUnits timeUnit : responseTimeUnits) {
            if (timeUnit == TimeUnits.MILLISECONDS) {
                logger.log("[Response time milliseconds] <-- " + timeMs + " ms");
            }
            if (timeUnit == TimeUnits.SECONDS) {
                // Divides as a float, so 1234 ms prints as 1.234s.
                logger.log("[Response time seconds] <-- " + ((float) timeMs / 1000) + "s");
            }
        }

        if (level == Level.BODY) {
            logger.log(response.message());
        }

        Headers headers = response.headers();
        if (!HttpHeaders.hasBody(response)) {
            logger.log("********** (End response) **********");
            logger.log(" ");
        } else if (bodyHasUnknownEncoding(response.headers())) {
            logger.log("********** (End response) **********");
            logger.log(" ");
        } else if (responseBody != null) {
            BufferedSource source = responseBody.source();
            if (source != null) {
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // This is the source's own buffer, not a copy; after the full request above it
                // holds the whole body, and anything read from it directly would be missing for
                // the caller.
                Buffer buffer = source.buffer();
                String gzippedLength = null;
                // A missing header becomes the string "null", so toLowerCase is never called on
                // null; lowercasing lets GZIP match too.
                if ("gzip".equals(headers.get("Content-Encoding") == null ? "null" : headers.get("Content-Encoding").toLowerCase())) {
                    gzippedLength = buffer.size() + "";
                    GzipSource gzippedResponseBody = null;
                    try {
                        // Decompresses a clone into a new buffer, leaving the compressed bytes in
                        // the source; gzippedLength keeps the compressed size, for example 512
                        // compressed against 2048 inflated.
                        gzippedResponseBody = new GzipSource(buffer.clone());
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    } finally {
                        if (gzippedResponseBody != null) {
                            gzippedResponseBody.close();
                        }
                    }
                }
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // Returns before the end marker, so a binary response's log ends with the size
                // line.
                if (!isPlaintext(buffer)) {
                    logger.log("");
                    logger.log("[Body Size] <-- binary " + buffer.size() + "-byte body omitted");
                    return response;
                }
                if (bodyByteCount != 0 && level == Level.BODY) {
                    // Reads from a clone so the text stays in the buffer; without gzip, this
                    // buffer is the response's own.
                    logger.log(buffer.clone().readString(charset));
                }

                if (gzippedLength != null) {
                    logger.log("[Body Size] <-- " + buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body");
                } else {
                    logger.log("[Body Size] <-- " + buffer.size() + "-byte body");
                }
            }
        }
        logger.log("********** (End response) **********");
        logger.log(" ");
        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes, and the loop reads at most 16 code points from
            // them; a 10-byte body is checked in full.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace, such as a NUL byte, mark the body as
                // binary, while tabs and newlines pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // No header, identity and gzip count as known encodings, compared case-insensitively; any
        // other value, such as deflate, returns true.
        return contentEncoding != null
                && !contentEncoding.toLowerCase().equals("identity")
                && !contentEncoding.toLowerCase().equals("gzip");
    }

    public interface Logger {

        void log(String message);

        Logger DEFAULT_LOGGER = new Logger() {

            @Override
            public void log(String message) {
                Log.d(TAG, message);
            }
        };
    }

    public enum Level {
        BASIC,
        BODY
    }

    public enum TimeUnits {
        MILLISECONDS,
        SECONDS
    }

    private static String TAG = "RetrofitInterceptor";
}
