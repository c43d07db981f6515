/*
 * Groups ten typed fields into one form whose value is a ten-element tuple, keeping each field's
 * own value type. fieldsSeq exposes the fields in a fixed order, seqToTuple rebuilds the tuple
 * from values in that same order, and widgetsHTML renders each field's control.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm10[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J](
      fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
      fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
      fieldI: FieldT[I], fieldJ: FieldT[J])
    extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I, J)] {

  /**
   * The order here, fieldA at index 0 through fieldJ at index 9, must match the indices read in
   * seqToTuple.
   */
  def fieldsSeq = Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ)

  /**
   * The casts are unchecked for generic types because of erasure; a sequence shorter than ten
   * throws IndexOutOfBoundsException.
   */
  def seqToTuple(s: Seq[_]) = (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C],
                                 s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F],
                                 s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I],
                                 s(9).asInstanceOf[J])

  def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J)]) = {
    // With None, every control renders with no value; with a tuple, element i is wrapped in Some
    // and passed to control i.
    val vs = values.map(v => (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10))).
        getOrElse( (None, None, None, None, None, None, None, None, None, None) )
    Seq[NodeSeq](fieldA.control.html(vs._1), fieldB.control.html(vs._2), fieldC.control.html(vs._3), fieldD.control.html(vs._4),
             fieldE.control.html(vs._5), fieldF.control.html(vs._6), fieldG.control.html(vs._7), fieldH.control.html(vs._8),
             fieldI.control.html(vs._9), fieldJ.control.html(vs._10))
  }
}
