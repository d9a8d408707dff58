package com.cysato.android;

public class CysatoOperatorStatus {
}
