package com.branovia.m.cet.global.utils;

/**
 * Keeps the time of the live room; the room holds one and releases it on exit.
 */
public class DirectSeedingTimePresenter {
}
