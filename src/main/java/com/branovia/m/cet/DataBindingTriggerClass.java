package com.branovia.m.cet;

//intentionally empty
public class DataBindingTriggerClass {
}
