/*
 * Holds a status, an optional data value and an optional message in final fields; the static
 * factories set the status, and only error fills in the message.
 */
package com.branovia.m.cet.di.network;

import java.util.Objects;

/**
 * A value on its way from the cache and the network: its status, the data (may be null) and, for
 * an error, the message.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resource)) {
            return false;
        }
        Resource<?> r = (Resource<?>) o;
        // Status is an enum, so == is enough for it; Objects.equals treats two null data values,
        // or two null messages, as equal.
        return status == r.status && Objects.equals(data, r.data) && Objects.equals(message, r.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal resources give equal hash
        // codes.
        return Objects.hash(status, data, message);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The data is kept as given, so an error can still carry a non-null value next to its message.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
