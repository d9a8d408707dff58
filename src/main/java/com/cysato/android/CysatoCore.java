package com.cysato.android;

public class CysatoCore {
}
