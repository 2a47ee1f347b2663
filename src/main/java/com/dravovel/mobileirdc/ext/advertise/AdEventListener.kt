/*
 * Empty marker interface that SimpleAdListener implements and setAdListener accepts.
 */
package com.dravovel.mobileirdc.ext.advertise

interface AdEventListener
