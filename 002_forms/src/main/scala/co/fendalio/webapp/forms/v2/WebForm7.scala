/*
 * Maps a seven-field form onto positional sequences, so field listing, tuple rebuilding and widget
 * rendering stay aligned by index.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls._

import scala.xml.NodeSeq

trait WebForm7[A, B, C, D, E, F, G] extends BaseWebForm[(A, B, C, D, E, F, G)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G])

  protected def fieldsSeq: Seq[Field[_ >: G with F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5, fields._6, fields._7)

  /**
   * Elements beyond the seventh are ignored, fewer than seven make the indexing throw, and the
   * casts to type parameters are unchecked.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D],
      s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G)]): Seq[NodeSeq] = {
    val vs = values.map(vs => (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4), Some(vs._5),
      Some(vs._6), Some(vs._7))).getOrElse((None, None, None, None, None, None, None))

    // The output has seven entries, with the widget for field k at index k-1.
    Seq(fields._1.widgetHTML(vs._1), fields._2.widgetHTML(vs._2), fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4), fields._5.widgetHTML(vs._5), fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7))
  }
}
