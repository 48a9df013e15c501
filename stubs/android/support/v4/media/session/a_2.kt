// Stand-in for android.support.v4.media.session.MediaSessionCompat.
package android.support.v4.media.session

class a_2
