package cn.m4399.operate;

/** Stand-in for the 4399 account SDK cn.m4399.operate: it signs nobody in. */
public class User {
}
