package com.ralnotro.sobuu.models.bo_models;

/**
 * Type of Shelf.systemType. Its constants are not known, so none are declared; only null
 * round-trips through its serializer until they are added.
 */
public enum SystemType {
}
