package com.cysato.android;

public class CysatoHelpDeskArticleView {
}
