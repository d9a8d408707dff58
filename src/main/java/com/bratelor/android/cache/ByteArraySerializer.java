/*
 * Converts Serializable values to and from bytes with Java object serialization, either through an
 * in-memory byte array or through a stream the caller supplies. Bytes from serialize can be read
 * back by deserialize, and the stream methods write and read the same object-stream format. The
 * class holds no fields, so calls share no state.
 */
package com.bratelor.android.cache;

import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Serializes and deserializes Java objects to and from byte arrays.
 */
public final class ByteArraySerializer<K extends Serializable> implements Serializer<byte[], K> {
    public byte[] serialize(K object) throws IOException {
        Preconditions.checkNotNull(object);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // The returned array is the buffer's contents after writeObject: the stream header written
        // by the ObjectOutputStream constructor, followed by the object graph.
        objectOutputStream.writeObject(object);
        return byteArrayOutputStream.toByteArray();
    }

    public K deserialize(byte[] bytes) throws IOException {
        Preconditions.checkNotNull(bytes);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        K object;
        try {
            // The cast is unchecked because of erasure: the class recorded in the bytes is not
            // compared with K here. A mismatch shows up as a ClassCastException where the caller
            // uses the result.
            object = (K)objectInputStream.readObject();
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException means the class named in the bytes cannot be loaded. It is
            // rethrown unchecked, so the method only declares IOException.
            throw new RuntimeException("Unable to deserialize to specified class.", e);
        }
        return object;
    }

    /**
     * Unlike serialize, there is no null check here. The stream is not closed, so the caller keeps
     * ownership of it.
     */
    public void serializeToStream(K object, OutputStream outputStream) throws IOException {
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
        objectOutputStream.writeObject(object);
    }

    public K deserializeFromStream(InputStream inputStream) throws IOException {
        // The ObjectInputStream constructor reads the stream header at once, so an empty or
        // truncated stream fails here with an IOException before any object is read.
        ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
        K object;
        try {
            object = (K)objectInputStream.readObject();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Unable to deserialize to specified class.", e);
        }
        return object;
    }

}
