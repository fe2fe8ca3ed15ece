package com.oo.sdk.proxy;

/** Replacement of the host framework com.oo.sdk (the program that loads this plug-in; not served). */
public interface IInsertVideoAd {
}
