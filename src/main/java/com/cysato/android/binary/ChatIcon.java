package com.cysato.android.binary;

public class ChatIcon {
}
