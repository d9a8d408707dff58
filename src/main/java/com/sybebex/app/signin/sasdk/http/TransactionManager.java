package com.sybebex.app.signin.sasdk.http;

public class TransactionManager {
}
