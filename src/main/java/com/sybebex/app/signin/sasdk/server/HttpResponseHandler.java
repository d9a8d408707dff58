package com.sybebex.app.signin.sasdk.server;

public class HttpResponseHandler {
}
