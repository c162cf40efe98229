package com.tortelin.e5student.base;

/**
 * Marker for the models that wrap the network services.
 */
public interface BaseModel {
}
