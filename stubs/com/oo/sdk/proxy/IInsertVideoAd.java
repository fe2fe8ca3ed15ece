package com.oo.sdk.proxy;

/** Replacement of the host framework, com.oo.sdk. */
public interface IInsertVideoAd {
}
