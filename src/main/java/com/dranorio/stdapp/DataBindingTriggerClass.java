package com.dranorio.stdapp;

/**
 * 使可以使用 dataBinding
 */
public class DataBindingTriggerClass {
}
