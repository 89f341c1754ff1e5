/*
 * Unchecked error; a SearchException while saving history shows the empty state.
 */
package com.galnebex.purchase.mall.commodity.search;

class SearchException extends RuntimeException {

}
