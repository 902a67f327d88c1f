// Stand-in for YouTubePlayerFragmentX of the YouTube Android Player API (androidx port), which the
// package registry here does not serve. It holds only what the app uses: an AndroidX Fragment that
// RBCYouTubePlayerSupportFragment extends, overriding its onResume and onSaveInstanceState. It draws
// no player.
package com.google.android.youtube.player

import androidx.fragment.app.Fragment

open class YouTubePlayerFragmentX : Fragment()
