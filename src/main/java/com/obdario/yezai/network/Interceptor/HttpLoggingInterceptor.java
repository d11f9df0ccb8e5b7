/*
 * Builds one log entry for the outgoing request, calls chain.proceed, times it, then builds a
 * second entry for the response and returns that response unchanged. The level is read once at the
 * start, so a setLevel from another thread during a call cannot mix two levels in one exchange.
 * For BODY logging the request body is written into a local buffer, and the chain writes it again
 * when sending. Text bodies are capped at MAX_BODY_LOG bytes on both sides.
 */
package com.obdario.yezai.network.Interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its response through android.util.Log, as much as the level asks for:
 * NONE nothing, BASIC the request line and the response status with its time, HEADERS also the
 * headers, BODY also the text bodies (a body that is not text is only counted).
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLogging";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * 64 KiB, the cap for readText on request bodies and for peekBody on response bodies.
     */
    private static final long MAX_BODY_LOG = 64 * 1024;

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /**
     * volatile so a level set on one thread is seen by calls running on the client's threads;
     * stays NONE until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    @Inject
    public HttpLoggingInterceptor() {
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        // A null level is treated as NONE, so intercept never has to handle null.
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        RequestBody requestBody = request.body();
        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url());
        if (requestBody != null) {
            // contentLength is -1 when unknown, which prints as "(-1-byte body)".
            out.append(" (").append(requestBody.contentLength()).append("-byte body)");
        }
        if (logHeaders) {
            // The body's type is printed apart from request.headers(), which need not carry a
            // Content-Type line.
            if (requestBody != null && requestBody.contentType() != null) {
                out.append("\nContent-Type: ").append(requestBody.contentType());
            }
            appendHeaders(out, request.headers());
        }
        if (logBody && requestBody != null) {
            if (isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                // This only fills a copy for the log; the body is written out again when
                // chain.proceed sends it.
                requestBody.writeTo(buffer);
                out.append('\n').append(readText(buffer, requestBody.contentType()));
            } else {
                out.append("\n(binary body, ").append(requestBody.contentLength()).append(" bytes)");
            }
        }
        out.append("\n--> END ").append(request.method());
        Log.d(TAG, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Logged, then rethrown, so the caller sees the same failure as without logging.
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // Covers chain.proceed only, not reading the response body.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        StringBuilder in = new StringBuilder();
        in.append("<-- ").append(response.code());
        if (!response.message().isEmpty()) {
            in.append(' ').append(response.message());
        }
        // response.request() is the request that produced this response, so its URL can differ
        // from the request line above when a redirect was followed.
        in.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (logHeaders) {
            appendHeaders(in, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            MediaType contentType = responseBody.contentType();
            if (isText(contentType)) {
                // peekBody copies at most MAX_BODY_LOG bytes without consuming the body, so the
                // caller can still read it in full; a longer body is logged cut short with no
                // "bytes in all" note.
                ResponseBody peeked = response.peekBody(MAX_BODY_LOG);
                in.append('\n').append(peeked.string());
            } else {
                in.append("\n(binary body, ").append(responseBody.contentLength()).append(" bytes)");
            }
        }
        in.append("\n<-- END HTTP");
        Log.d(TAG, in.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    /**
     * A missing type counts as text; for example application/json; charset=utf-8 matches on
     * "json", while image/png is logged only as a byte count.
     */
    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            return true;
        }
        String type = contentType.type();
        String subtype = contentType.subtype();
        return "text".equals(type) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private static String readText(Buffer buffer, MediaType contentType) throws IOException {
        // The charset named in the content type, else UTF-8.
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        long size = buffer.size();
        // For example, a 100000-byte body logs its first 65536 bytes decoded, then "... (100000
        // bytes in all)".
        if (size > MAX_BODY_LOG) {
            return buffer.readString(MAX_BODY_LOG, charset) + "... (" + size + " bytes in all)";
        }
        return buffer.readString(charset);
    }
}
