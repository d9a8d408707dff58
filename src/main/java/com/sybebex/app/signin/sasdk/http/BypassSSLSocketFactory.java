/*
 * Wraps a TLS SSLContext and passes each createSocket overload to that context's socket factory,
 * so sockets carry whatever key and trust settings the context was initialised with.
 */
package com.sybebex.app.signin.sasdk.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class BypassSSLSocketFactory extends SSLSocketFactory {
    /**
     * getInstance runs at construction; an unsupported protocol throws NoSuchAlgorithmException,
     * which the constructor declares.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    /**
     * init must finish before any createSocket call, because the context's socket factory cannot
     * be obtained until then.
     */
    public BypassSSLSocketFactory(KeyStore truststore) throws KeyManagementException, NoSuchAlgorithmException {
        super();
        // Uses the platform's default trust managers so server certificates are verified.
        sslContext.init(null, null, null);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Each overload fetches the context's factory anew and returns its socket unchanged.
        return sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localhost, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port, localhost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
