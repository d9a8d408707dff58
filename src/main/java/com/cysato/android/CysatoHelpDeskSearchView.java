package com.cysato.android;

public class CysatoHelpDeskSearchView {
}
