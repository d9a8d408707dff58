/*
 * Empty abstract base for hub states that adds no members; Unknown extends it.
 */
package com.bratelor.android.util.hub_setup_util;

abstract class PostClaimed implements HubState {

}
