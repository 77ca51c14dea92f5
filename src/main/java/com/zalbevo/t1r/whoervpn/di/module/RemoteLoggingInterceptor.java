/*
 * Collects a text log of each HTTP call passing through OkHttp and hands it to RemoteLogManager as
 * one info entry when the call ends. intercept writes the request line, the headers (with
 * credential headers masked), the request body if it looks like text, the response status, timing,
 * headers-derived length and a text body. Every line goes through Logger, which keeps one
 * StringBuilder per key of URL plus thread id. startLog must run before log, or the lines are
 * dropped, and endLog sends and clears the entry on a failed call, a binary response body or a
 * normal finish.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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

public class RemoteLoggingInterceptor implements Interceptor {

    /**
     * Fallback charset, used when a body's content type has no charset parameter.
     */
    private static Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Header names whose values are replaced by a placeholder in the logged copy only.
     */
    private static final String[] SECRET_HEADERS = {"Authorization", "Proxy-Authorization", "Cookie"};

    /**
     * One Logger per interceptor instance, shared by every call that goes through it, possibly on
     * several threads.
     */
    private Logger logger = new Logger();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        // Keyed by thread as well, so calls to one URL running at the same time keep their own logs.
        final String urlRequest = request.url() + "#" + Thread.currentThread().getId();

        // Must come first: log() ignores keys that have no builder yet.
        logger.startLog(urlRequest);
        logger.log(urlRequest, "********** (Start request) **********");
        logger.log(urlRequest, "[Request: " + request.method() + "] --> URL: " + request.url());
        // A builder copy is edited, so the request handed to proceed still carries the real header
        // values.
        Headers.Builder loggedHeaders = request.headers().newBuilder();
        for (String name : SECRET_HEADERS) {
            // set replaces every value of that header with one placeholder entry.
            if (loggedHeaders.get(name) != null) loggedHeaders.set(name, "██");
        }
        logger.log(urlRequest, "[Headers] " + loggedHeaders.build().toMultimap().toString());
        if (hasRequestBody) {
            logger.log(urlRequest, "[Content-length] --> " + requestBody.contentLength() + " bytes");
            // The body is written into a local buffer so its bytes can be inspected and read as
            // text.
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Returns the charset parameter of the content type, or UTF-8 when it has none.
                charset = contentType.charset(UTF8);
            }
            // Bodies judged binary are not printed; only the end marker is written.
            if (isPlaintext(requestBuffer)) {
                logger.log(urlRequest, requestBuffer.readString(charset));
                logger.log(urlRequest, "********** (End request) **********");
                logger.log(urlRequest, " ");
            } else {
                logger.log(urlRequest, "********** (End request) **********");
                logger.log(urlRequest, " ");
            }
        } else if (!hasRequestBody) {
            logger.log(urlRequest, "********** (End request) **********");
            logger.log(urlRequest, " ");
        } else if (bodyHasUnknownEncoding(request.headers())) {
            logger.log(urlRequest, "********** (End request) **********");
            logger.log(urlRequest, " ");
        }

        Response response;
        // Timing covers only proceed, that is the rest of the chain and the network exchange.
        long startNs = System.nanoTime();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logger.log(urlRequest, "[Response] --> HTTP FAILED: " + e);
            // On failure the lines gathered so far are sent at once and the entry removed, then
            // the exception is rethrown unchanged.
            logger.endLog(urlRequest);
            throw e;
        }
        long total = System.nanoTime() - startNs;
        long millis = TimeUnit.NANOSECONDS.toMillis(total);

        ResponseBody responseBody = response.body();
        // Stays an empty string when there is no body or the length is -1 (unknown), so a blank
        // line is logged in that slot.
        Long contentLength = null;
        String contentLengthString = "";
        if (responseBody != null) {
            contentLength = responseBody.contentLength();
            if (contentLength != -1)
                contentLengthString = "[Content-Length] <-- " + contentLength + " bytes";
        }

        String responseStatusString = "[Repsonse: " + response.code() + "] <-- " + "URL: " + response.request().url();
        logger.log(urlRequest, "********** (Start response) **********");
        logger.log(urlRequest, responseStatusString);
        logger.log(urlRequest, contentLengthString);
        logger.log(urlRequest, "[Response time milliseconds] <-- " + millis + " ms");
        logger.log(urlRequest, response.message());

        Headers headers = response.headers();
        // False for responses that by HTTP rules carry no body, such as replies to HEAD.
        if (!HttpHeaders.hasBody(response)) {
            logger.log(urlRequest, "********** (End response) **********");
            logger.log(urlRequest, " ");
        } else if (bodyHasUnknownEncoding(response.headers())) {
            logger.log(urlRequest, "********** (End response) **********");
            logger.log(urlRequest, " ");
        } else if (responseBody != null) {
            BufferedSource source = responseBody.source();
            if (source != null) {
                // Reads the whole body into the source's buffer without consuming it, so the
                // caller still reads the full body afterwards.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Long gzippedLength = null;
                GzipSource gzippedResponseBody = null;
                try {
                    // The compressed size is kept, and a clone is decompressed into a new buffer
                    // so the bytes the caller will read stay untouched.
                    if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                        gzippedLength = buffer.size();
                        gzippedResponseBody = new GzipSource(buffer.clone());
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    }
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // This return ends the log without the end-of-response marker lines.
                if (!isPlaintext(buffer)) {
                    logger.log(urlRequest, "");
                    logger.log(urlRequest, "[Body Size] <-- " + "binary " + buffer.size() + "-byte body omitted");
                    logger.endLog(urlRequest);
                    return response;
                }
                // Only a declared length of 0 skips printing; -1 (unknown) still prints. Reading a
                // clone leaves the buffer the caller consumes intact.
                if (contentLength != 0) {
                    logger.log(urlRequest, buffer.clone().readString(charset));
                }
                if (gzippedLength != null) {
                    logger.log(urlRequest, "[Body Size] <-- " + buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body");
                } else {
                    logger.log(urlRequest, "[Body Size] <-- " + buffer.size() + "-byte body");
                }
            }
        }
        logger.log(urlRequest, "********** (End response) **********");
        logger.log(urlRequest, " ");
        logger.endLog(urlRequest);
        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes and checks at most 16 code points of them.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Example: tab and newline are control characters but count as whitespace and
                // pass; a NUL byte (code point 0) fails.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Also reached when a multi-byte character is cut by the 64-byte sample limit, so such
            // text is reported as binary.
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header means plain bytes. Comparison ignores case: "GZIP" gives false, "br"
        // gives true.
        return contentEncoding != null
                && !contentEncoding.toLowerCase().equals("identity")
                && !contentEncoding.toLowerCase().equals("gzip");
    }

    public static class Logger {
        /**
         * Keys are URL plus thread id; a concurrent map lets entries be added and removed from
         * different threads.
         */
        private Map<String, StringBuilder> messagesMap = new ConcurrentHashMap<>();


        void startLog(String url) {
            // An existing entry for the same key is kept, so its earlier lines continue in the
            // same log.
            if (!messagesMap.containsKey(url)) {
                messagesMap.put(url, new StringBuilder());
            }
        }

        void log(String url, String message) {
            StringBuilder log = messagesMap.get(url);
            // Messages for keys that were never started or were already ended are silently
            // dropped.
            if (log != null) {
                log.append(message).append("\n");
            }
        }

        void endLog(String url) {
            StringBuilder log = messagesMap.get(url);
            if (log != null) {
                // The whole accumulated text goes out as a single entry; removing the key lets the
                // next call with the same key start fresh.
                RemoteLogManager.getInstance().info(log.toString());
                messagesMap.remove(url);
            }
        }
    }
}
