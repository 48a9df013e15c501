// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback.
package session

interface SessionCallback
