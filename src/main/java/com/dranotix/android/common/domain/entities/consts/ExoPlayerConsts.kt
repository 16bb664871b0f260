/*
 * One top-level string constant naming the player, shared by every reference.
 */
package com.dranotix.android.common.domain.entities.consts

const val EXO_PLAYER = "exoplayer"
