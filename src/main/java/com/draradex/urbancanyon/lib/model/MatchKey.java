package com.draradex.urbancanyon.lib.model;

public class MatchKey {
}
