/*
 * Holds Compose content blocks as fields of one object, each a ComposableLambda built with a fixed
 * key. Two blocks are empty. The rest form two identical sets, each with a KNavTitleActionAppBar
 * call and a KPaddingBody whose content is a centered, full-size Text on the theme's
 * color_layer_night background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.im.yxt.compose.AppTheme

public object PageComposables {
  // Empty content.
  public val `lambda-1`: ComposableLambda = composableLambdaInstance(569015220, false) @Composable {
    }

  // Empty content.
  public val `lambda-2`: ComposableLambda = composableLambdaInstance(-473169895, false) @Composable {
    }

  /**
   * The arguments are passed by position: a title string, false, an action label and two empty
   * lambdas, so neither callback does anything.
   */
  public val `lambda-3`: ComposableLambda = composableLambdaInstance(-569938817, false) @Composable {
      KNavTitleActionAppBar(
        "页面标题",
        false,
        " Action",
        {
        },
        {
        }
      )
    }

  /**
   * fillMaxSize comes before background so the color covers the whole area, and wrapContentSize
   * then centers the text inside it.
   */
  public val `lambda-4`: ComposableLambda = composableLambdaInstance(-616216, false) @Composable {
      Text(
        text = "内容区域",
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxSize().background(
          colorResourceSafe(AppTheme.colors.color_layer_night())
        ).wrapContentSize(Alignment.Center)
      )
    }

  /**
   * The cast works because ComposableLambda implements the composable function type, and the field
   * is read only when this block runs.
   */
  public val `lambda-5`: ComposableLambda = composableLambdaInstance(1766453693, false) @Composable {
      KPaddingBody(
        content = PageComposables.`lambda-4` as @Composable () -> Unit
      )
    }

  public val `lambda-6`: ComposableLambda = composableLambdaInstance(1160656193, false) @Composable {
      KNavTitleActionAppBar(
        "页面标题",
        false,
        " Action",
        {
        },
        {
        }
      )
    }

  public val `lambda-7`: ComposableLambda = composableLambdaInstance(-1476138134, false) @Composable {
      Text(
        text = "内容区域",
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxSize().background(
          colorResourceSafe(AppTheme.colors.color_layer_night())
        ).wrapContentSize(Alignment.Center)
      )
    }

  public val `lambda-8`: ComposableLambda = composableLambdaInstance(165962495, false) @Composable {
      KPaddingBody(
        content = PageComposables.`lambda-7` as @Composable () -> Unit
      )
    }
}
