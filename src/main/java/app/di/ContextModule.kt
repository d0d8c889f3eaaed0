/*
 * Implements Linkable and adds nothing; the injected context is not kept.
 */
package app.di

import android.content.Context
import app.navigation.Linkable
import javax.inject.Inject

class ContextModule @Inject constructor(context: Context) :
  Linkable
