package com.epam.parso.impl;

/**
 * Represents a page type.
 */
public enum PageType {
    PAGE_TYPE_META {},
    PAGE_TYPE_MIX {},
    PAGE_TYPE_AMD {},
    PAGE_TYPE_DATA {};
}
