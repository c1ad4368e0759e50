package com.s.gm

import android.content.res.ColorStateList

// Formats the default color as #RRGGBB, dropping the alpha channel.
internal fun toHexString(colorStateList: ColorStateList) =
  String.format("#%06X", (0xFFFFFF and colorStateList.defaultColor))
